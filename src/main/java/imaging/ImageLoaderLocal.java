package imaging;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local of the click indication that the screens read. */
public final class ImageLoaderLocal {
    private ImageLoaderLocal() {
    }

    public static final ProvidableCompositionLocal<Indication> key = IndicationKt.getLocalIndication();
}
