/*
 * Holds a configuration response: a numeric code and message, two int flags that stay 0 unless
 * set, and a string-to-string map in obj that stays null until setObj is called.
 */
package valnofen.hkaj.comg.entity;

import java.util.Map;

public class AdConfigModel {

    /**
     * These three code constants sit beside code, but nothing in this class compares them with it.
     */
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    private int code;
    private String msg;
    private int closeAd = 0;
    private int vacation = 0;
    private Map<String, String> obj;


    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }
}
