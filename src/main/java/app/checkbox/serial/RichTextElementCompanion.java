/*
 * Returns RichTextElement's lazily created serializer, building it on the first call.
 */
package app.checkbox.serial;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class RichTextElementCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) RichTextElement.lazySerializer).getValue();
    }
}
