// Stand-in for the support library's Fragment (obfuscated a.b.g.a.i): the framework Fragment, whose
// callbacks call the obfuscated hooks that subclasses override.
package a.b.g.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i extends android.app.Fragment {
    /** mCalled: set by each hook. */
    public boolean I;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Q();
    }

    @Override
    public void onPause() {
        super.onPause();
        P();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        N();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }

    /** onAttach. */
    public void a(Activity activity) {
        I = true;
    }

    /** onCreateView. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onActivityCreated. */
    public void b(Bundle savedInstanceState) {
        I = true;
    }

    /** onResume. */
    public void Q() {
        I = true;
    }

    /** onPause. */
    public void P() {
        I = true;
    }

    /** onDestroyView. */
    public void N() {
        I = true;
    }

    /** onDestroy. */
    public void L() {
        I = true;
    }

    /** onRequestPermissionsResult. */
    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** getActivity(). */
    public k e() {
        return (k) getActivity();
    }

    /** getView(). */
    public View A() {
        return getView();
    }

    /** getString(id). */
    public String a(int resId) {
        return getString(resId);
    }

    /** setArguments(bundle). */
    public void m(Bundle args) {
        setArguments(args);
    }

    /** isVisible(). */
    public boolean J() {
        return isVisible();
    }
}
