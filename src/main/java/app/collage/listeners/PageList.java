/*
 * Groups the collage elements of one page with the index of the selected one.
 */
package app.collage.listeners;

public class PageList {
    /**
     * -1 means no element is selected.
     */
    public int selectedIndex = -1;
    public CollageElement[] pages;
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public PageList(CollageElement[] pages) {
        this.pages = pages;
    }

    public PageList() {
    }
}
