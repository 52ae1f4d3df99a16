/*
 * Holds a content string; getContent returns an empty string instead of null.
 */
package app.model;

public class ContentHolder {

    public ContentHolder(String content) {
        this.content = content;
    }

    public String content;

    public String getContent() {
        return content == null ? "" : content;
    }
}
