/*
 * Composable content lambda that renders either a video pager or a channel list section from a
 * list and a click callback; the constructor used decides which.
 */
package app.teaser;

import java.util.List;

import app.channel.ChannelScreensKt;

public final class ListItemLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final int index;
    public final kotlin.jvm.functions.Function1 onClick;

    public ListItemLambda(List list, int i, kotlin.jvm.functions.Function1 function1, int i2) {
        this.kind = 0;
        this.items = list;
        this.index = i;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 comes from the four-argument constructor and calls VideoPager with index as a
        // position. Kind 1 comes from the three-argument constructor, where index holds flags that
        // are ORed with 1 and passed through f1.t_2.L as ChannelListSection's last argument.
        switch (i) {
            case 0:
                int changedFlags = f1.t_2.L(1);
                VideoScreens.VideoPager(this.items, this.index, this.onClick, composer, changedFlags);
                break;
            default:
                int changedFlags2 = f1.t_2.L(this.index | 1);
                ChannelScreensKt.ChannelListSection(this.items, this.onClick, composer, changedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public ListItemLambda(List list, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = 1;
        this.items = list;
        this.onClick = function1;
        this.index = i;
    }
}
