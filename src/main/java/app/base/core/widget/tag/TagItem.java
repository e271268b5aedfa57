/*
 * Holds a tag's text and style. The one-argument constructor leaves textColor and backgroundRes at
 * 0, and getName simply returns text.
 */
package app.base.core.widget.tag;

/**
 * One tag of a TagView: its text, text colour and background.
 */
public class TagItem {

    public String text;
    public int textColor;
    public int backgroundRes;

    public TagItem(String text) {
        this.text = text;
    }

    public TagItem(String text, int textColor, int backgroundRes) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundRes = backgroundRes;
    }

    public String getName() {
        return text;
    }
}
