/*
 * Wraps a policy response made of a code, a message and a PolicyInfoObjModel body.
 */
package valnofen.hkaj.comg.entity;

public final class PolicyInfoModel {
    private int code;

    /**
     * msg and obj start non-null, as an empty string and an empty body, so their getters return
     * null only after a setter has passed null.
     */
    private String msg = "";

    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    /**
     * Nests obj's own toString, which prints only that body's pageUrl.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("PolicyInfoModel(code=").append(this.code).append(", msg='").append(this.msg).append("', obj=").append(this.obj).append(')').toString();
    }
}
