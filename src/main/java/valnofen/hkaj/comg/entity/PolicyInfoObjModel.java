/*
 * Carries the body of a policy response: an int id and seven strings for the content, channel
 * details, page address and creation date, each read and written through a final getter and setter
 * pair.
 */
package valnofen.hkaj.comg.entity;

public final class PolicyInfoObjModel {
    private int id;
    /**
     * Every String field starts as the empty string and id as 0, so a field that is never set
     * reads as "" rather than null.
     */
    private String privUid = "";
    private String privContent = "";
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String pageUrl = "";
    /**
     * createDate is kept as the raw string; nothing here parses or checks it.
     */
    private String createDate = "";

    public final int getId() {
        return id;
    }

    public final String getPrivUid() {
        return privUid;
    }

    public final String getPrivContent() {
        return privContent;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final String getChannelType() {
        return channelType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Prints only pageUrl, so logging this object, or a PolicyInfoModel that contains it, leaves
     * out privContent, the channel fields and the rest.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("PolicyInfoObjModel(pageUrl='").append(this.pageUrl).append("')").toString();
    }
}
