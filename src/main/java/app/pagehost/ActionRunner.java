/*
 * Acts as a no-argument callback that forwards one captured podcast to a one-argument click
 * handler. The action code picks the form: a SophoraId built from the item's sophoraId for action
 * 0, or the podcast object itself for any other value.
 */
package app.pagehost;

/** Calls the click callback with the item's id (action 0) or with the item itself. */
public final class ActionRunner implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 onClick;
    public final podcast.Podcast item;
    public final int action;

    public ActionRunner(kotlin.jvm.functions.Function1 onClick, podcast.Podcast item, int action) {
       this.action = action;
       this.onClick = onClick;
       this.item = item;
    }

    @Override
    public final Object invoke() {
       switch (this.action) {
          case 0:
          {
             // The id is read when the callback runs, not when it is built.
             String anchor = this.item.sophoraId;
             app.media2.SophoraId wrapArticle = new app.media2.SophoraId(anchor);
             this.onClick.invoke(wrapArticle);
          }
             break;
          default:
          {
             this.onClick.invoke(this.item);
          }
       }
       return kotlin.Unit.INSTANCE;
    }
}
