/*
 * Holds a list of RecognitionResultItem entries that starts empty, not null; getResult returns the
 * stored list itself, so changes a caller makes to it show up here.
 */
package valnofen.hkaj.comg.entity;

import java.util.ArrayList;

public final class RecognitionResult {
    private ArrayList<RecognitionResultItem> result = new ArrayList<>();

    public final ArrayList<RecognitionResultItem> getResult() {
        return this.result;
    }

    public final void setResult(ArrayList<RecognitionResultItem> result) {
        this.result = result;
    }
}
