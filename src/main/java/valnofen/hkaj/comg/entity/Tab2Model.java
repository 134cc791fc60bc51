/*
 * Keeps one public date string as a LitePal-backed entity and defines nothing else.
 */
package valnofen.hkaj.comg.entity;

import org.litepal.crud.LitePalSupport;

public class Tab2Model extends LitePalSupport {
    public String date;

}
