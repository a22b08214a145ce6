/*
 * A tree of feedback choices, each node holding an id, a title and its parent.
 */
package ads.reporting;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice in the feedback flow, with the choices under it.
 */
public class AdInfo {
    public final int id;
    private final String title;
    private final AdInfo parent;
    public final List<AdInfo> children = new ArrayList<>();

    public AdInfo(int id, String title, AdInfo parent) {
        this.id = id;
        this.title = title;
        this.parent = parent;
        // Building a child registers it with its parent, so children keep creation order. A null
        // parent marks a root.
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public String getTitle() {
        return title;
    }

    public AdInfo getParent() {
        return parent;
    }
}
