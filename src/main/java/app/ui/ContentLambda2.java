/*
 * Captures the ten arguments of one ContentRenderer.render call so the call can be replayed as a
 * Function2 given a Composer and an int. invoke passes the stored values in a fixed order,
 * followed by the Composer from its first argument and a flags value derived from changed.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final ComposableLambda scope;
    /**
     * Despite its name, this field holds the Modifier. The Composer is only known when invoke
     * runs.
     */
    public final androidx.compose.ui.Modifier composer;
    public final boolean arg1;
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.graphics.Shape layout;
    public final ColorSet colors;
    public final FloatSextet values;
    public final androidx.compose.foundation.BorderStroke interactions;
    public final int changed;
    public final kotlin.jvm.functions.Function0 state;

    public ContentLambda2(kotlin.jvm.functions.Function0 remoteActionHandler, ComposableLambda viewStateHolder, androidx.compose.ui.Modifier modifier2, boolean z, kotlin.jvm.functions.Function2 function2, androidx.compose.ui.graphics.Shape graphicsLayer, ColorSet details, FloatSextet schemeMapper, androidx.compose.foundation.BorderStroke contentRenderer, int i) {
        this.state = remoteActionHandler;
        this.scope = viewStateHolder;
        this.composer = modifier2;
        this.arg1 = z;
        this.content = function2;
        this.layout = graphicsLayer;
        this.colors = details;
        this.values = schemeMapper;
        this.interactions = contentRenderer;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composition = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed and dropped. The flags come from the stored changed value
        // with bit 0 set, passed through f1.t_2.L.
        int custom = f1.t_2.L(changed | 1);
        ContentRenderer.render(
                state,
                scope,
                composer,
                arg1,
                content,
                layout,
                colors,
                values,
                interactions,
                composition,
                custom);
        return kotlin.Unit.INSTANCE;
    }
}
