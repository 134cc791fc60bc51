package valnofen.hkaj.comg.entity;

import java.io.Serializable;
import java.util.Date;

import org.litepal.crud.LitePalSupport;

/**
 * One diary note. id is the row id, so a note passed back through an Intent saves to its own row.
 */
public class Log1Model extends LitePalSupport implements Serializable {
    /**
     * A note that has never been saved has an id of 0.
     */
    private long id;
    private String title;
    private String content;
    /** Path of the note's picture. */
    private String img;
    /**
     * Every field must stay Serializable, because the note travels through an Intent.
     */
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
