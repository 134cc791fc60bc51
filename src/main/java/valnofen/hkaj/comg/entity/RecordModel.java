/*
 * Stores a record of title, content, person, place and several date and time strings, persisted
 * through LitePal as a LitePalSupport subclass and Serializable so an instance can go through Java
 * serialization.
 */
package valnofen.hkaj.comg.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RecordModel extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    /**
     * time, timeToday, date and dateLunar are independent strings; no setter derives one from
     * another, so changing date leaves dateLunar as it was.
     */
    private String time;//时间
    private String timeToday;
    private String date;
    private String dateLunar;
    private String content;
    private String man;
    private String place;

    public RecordModel() {

    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getDateLunar() {
        return dateLunar;
    }

    public long getId() {
        return id;
    }

    public String getMan() {
        return man;
    }

    public String getPlace() {
        return place;
    }

    public String getTime() {
        return time;
    }

    public String getTimeToday() {
        return timeToday;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateLunar(String dateLunar) {
        this.dateLunar = dateLunar;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMan(String man) {
        this.man = man;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Stores its argument in timeToday despite the parameter's different spelling.
     */
    public void setTimeToday(String time_today) {
        this.timeToday = time_today;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
