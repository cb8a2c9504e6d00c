package a1;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda that only shows the content it wraps: its callers wrap a slot's content
 * in it (the story theme's provided locals, the background layout's content slot, the content
 * alpha, a top bar's navigation icon), and `variant` only tells the sites apart.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Function2 {
    public final Function2 content;
    public final int variant;

    public f_2(Function2 content, int variant, byte marker) {
        this.content = content;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (content != null) {
                content.invoke(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
