/*
 * Adapts several composable calls to the two-argument function form that a restart scope stores,
 * so that the call can be run again later. Each constructor saves a target id in classId and fills
 * the four Object slots and two int slots in the layout that target expects. invoke() then picks
 * the call by classId, casts the slots back, and passes the Composer it receives as its first
 * argument. The second argument is ignored.
 */
package app.web;

import app.components.ComposablesKt;
import app.settings5.MyAreaUiState;
import app.settings5.SettingsTabScreenKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import p5.i_2;
import p5.y_2;

import r2.k_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * An instance is immutable. It holds exactly the arguments of one earlier call and repeats that
 * call each time invoke runs.
 */
public final class ComposableWrapper implements Function2 {
    /**
     * Selects the target in invoke: 0 is WebViewContent, 1 is bc.a_2.c, 2 is SettingsTabContent,
     * and any other value is TitledItem.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int fifth;
    public final int sixth;

    /**
     * Target 1 stores requestScope in third, because invoke passes third (obj4) as the first
     * argument of bc.a_2.c. Here fifth is a plain int argument, and sixth carries the flags.
     */
    public ComposableWrapper(y_2 requestScope, String str, p5.t_2 requestParams, int i, i_2 requestCallback, int i2) {
        this.classId = 1;
        this.third = requestScope;
        this.first = str;
        this.second = requestParams;
        this.fifth = i;
        this.fourth = requestCallback;
        this.sixth = i2;
    }

    /**
     * Takes the target id from its last parameter, so callers use this form for ids 2 and up. An
     * id of 3 or more falls to the TitledItem branch.
     */
    public ComposableWrapper(Object obj, Object obj2, Modifier modifier2, Object obj3, int i, int i2, int i3) {
        this.classId = i3;
        this.first = obj;
        this.second = obj2;
        this.third = modifier2;
        this.fourth = obj3;
        this.fifth = i;
        this.sixth = i2;
    }

    /**
     * Target 0 puts the modifier in third and the title callback in second, matching the casts in
     * invoke case 0.
     */
    public ComposableWrapper(String str, Modifier modifier2, Function1 function1, kotlin.jvm.functions.Function0 actionHandler, int i, int i2) {
        this.classId = 0;
        this.first = str;
        this.third = modifier2;
        this.second = function1;
        this.fourth = actionHandler;
        this.fifth = i;
        this.sixth = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object i) {
        Object obj2 = this.second;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.first;
        switch (this.classId) {
            case 0:
                // fifth has bit 1 forced on before it goes through t_2.L. sixth is passed through
                // unchanged.
                WebPageComposables.WebViewContent((String) obj5, (Modifier) obj4, (Function1) obj2, (kotlin.jvm.functions.Function0) obj3, (Composer) obj, t_2.L(this.fifth | 1), this.sixth);
                break;
            case 1:
                // Unlike the other branches, fifth goes in as an ordinary argument, and only sixth
                // is ORed with 1 and goes through t_2.L.
                bc.a_2.c((y_2) obj4, (String) obj5, (p5.t_2) obj2, this.fifth, (i_2) obj3, (Composer) obj, t_2.L(this.sixth | 1));
                break;
            case 2:
                SettingsTabScreenKt.SettingsTabContent((MyAreaUiState) obj5, (Function1) obj2, (Modifier) obj4, (PaddingValues) obj3, (Composer) obj, t_2.L(this.fifth | 1), this.sixth);
                break;
            default:
                ComposablesKt.TitledItem((String) obj5, (String) obj2, (Modifier) obj4, (k_2) obj3, (Composer) obj, t_2.L(this.fifth | 1), this.sixth);
                break;
        }
        return Unit.INSTANCE;
    }
}
