/*
 * Empty implementation of EditorActivity.TextListener.
 */
package app.photoeditor.listeners;

import app.editor.EditorActivity;

public class ListenerStub implements EditorActivity.TextListener {
}
