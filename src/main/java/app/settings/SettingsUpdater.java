/*
 * One-argument Kotlin function whose behaviour is chosen by kind. Kind 1 calls the store's b with
 * the argument and a new kind 2 updater as the callback. Every other kind casts the argument to
 * c0_2, copies a value picked from target.b.g() into d, clears e and sets f, b and c to true.
 */
package app.settings;

import app.article3.ArticleMapper;

import kotlin.Unit;

import app.dispatch.c0_2;
import app.dispatch.u_2;
import app.dispatch.v_2;
import app.dispatch.y_2;

import kotlin.jvm.functions.Function1;

public final class SettingsUpdater implements Function1 {

    public final int kind;

    public final y_2 store;

    public SettingsUpdater(y_2 store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        y_2 target = this.store;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                c0_2 settingsState = (c0_2) obj;
                int flag = v_2.F;
                // g() is filtered through jw.l.V with ArticleMapper(12), then jw.l.Y picks a
                // result that is cast to u_2; a result of another type throws ClassCastException.
                settingsState.d = ((u_2) jw.l.Y(jw.l.V(target.b.g(), new ArticleMapper(12)))).A.a;
                settingsState.e = false;
                settingsState.f = true;
                settingsState.b = true;
                settingsState.c = true;
                return unit;
            case 1:
                // The callback is a kind 2 updater on the same store, so whatever state it
                // receives is filled in exactly as kind 0 would fill it.
                target.b(obj, new SettingsUpdater(target, 2));
                return unit;
            default:
                c0_2 settingsState3 = (c0_2) obj;
                int flag3 = v_2.F;
                settingsState3.d = ((u_2) jw.l.Y(jw.l.V(target.b.g(), new ArticleMapper(12)))).A.a;
                settingsState3.e = false;
                settingsState3.f = true;
                settingsState3.b = true;
                settingsState3.c = true;
                return unit;
        }
    }
}
