/*
 * Holds one result entry: keyword and root strings, both starting empty, plus a BaikeInfo value.
 */
package valnofen.hkaj.comg.entity;

public final class RecognitionResultItem {
    private String keyword = "";

    public final void setBaike_info(BaikeInfo baike_info) {
        this.baike_info = baike_info;
    }

    public final BaikeInfo getBaike_info() {
        return this.baike_info;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final String getRoot() {
        return this.root;
    }

    public final void setRoot(String root) {
        this.root = root;
    }

    private String root = "";
    /**
     * Has no initializer, so getBaike_info returns null until setBaike_info is called.
     */
    private BaikeInfo baike_info;
}
