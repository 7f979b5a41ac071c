// Stand-in for the app framework's base activity (no registry serves the framework).
package com.jess.arms.a;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * On create: takes the app component from the application, lets the subclass build its Dagger
 * component and inject itself (a), sets the subclass's layout (b), then lets it start its work (c).
 */
public abstract class d_2<P> extends FragmentActivity {
    /** The presenter, put here by the subclass's Dagger component. */
    protected P a;

    public static <P> void a(d_2<P> activity, P presenter) {
        activity.a = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(((e_2) getApplication()).a());
        setContentView(b());
        c();
    }

    protected abstract void a(com.jess.arms.b.a.a appComponent);

    protected abstract int b();

    protected abstract void c();
}
