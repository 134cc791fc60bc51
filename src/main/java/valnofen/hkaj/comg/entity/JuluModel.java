/*
 * Stores a record with an id and three strings for date, title and time, kept by LitePal as a
 * LitePalSupport subclass.
 */
package valnofen.hkaj.comg.entity;

import org.litepal.crud.LitePalSupport;

public class JuluModel extends LitePalSupport {
    private long id;
    private String date;
    private String title;
    private String time;

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each setter returns this, so a record can be built in one chain such as new
     * JuluModel().setDate(d).setTitle(t).setTime(tm) before calling save().
     */
    public JuluModel setDate(String date) {
        this.date = date;
        return this;
    }

    public JuluModel setId(long id) {
        this.id = id;
        return this;
    }

    public JuluModel setTime(String time) {
        this.time = time;
        return this;
    }

    public JuluModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
