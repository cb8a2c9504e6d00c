/*
 * Produces one value from a stored string, with $r8$classId picking the result type. The choices
 * are an ArticleDetail, a ComposerKt.create result, a DispatchText, a PodcastDetail or, for any
 * other id, an EpisodeDetail. The three detail variants return null for a null string, while
 * variants 1 and 2 pass the string on unchecked.
 */
package app.article.ui;

import app.dispatch.DispatchText;
import kotlin.jvm.functions.Function0;
import app.tracking2.ArticleDetail;
import app.tracking2.EpisodeDetail;
import app.tracking2.PodcastDetail;
import app.ui3.ComposerKt;

public final class StringFactory implements Function0 {
    // Selects which of the merged bodies invoke() runs.
    public final int $r8$classId;
    /**
     * May be null. For example, StringFactory(null, 3) returns null, while StringFactory with x
     * and 3 returns a PodcastDetail for x.
     */
    public final String text;

    public StringFactory(String str, int i) {
        this.$r8$classId = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                String str = this.text;
                if (str != null) {
                    return new ArticleDetail(str);
                }
                return null;
            case 1:
                return ComposerKt.create(this.text);
            case 2:
                return new DispatchText(this.text);
            case 3:
                String str2 = this.text;
                if (str2 != null) {
                    return new PodcastDetail(str2);
                }
                return null;
            default:
                String str3 = this.text;
                if (str3 != null) {
                    return new EpisodeDetail(str3);
                }
                return null;
        }
    }
}
