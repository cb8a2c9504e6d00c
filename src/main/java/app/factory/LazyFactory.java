package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Builds the JSON formats that the stores decode their columns with. */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** A JSON format from the defaults, configured by the builder action. */
    public static Json lazy(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
