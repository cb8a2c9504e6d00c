package app.ui;

/**
 * A one-argument function that Java callers may hand on as any Function1, as they do with the
 * merged Java classes that Kotlin copies stand for (ValueMapperKinds.kt).
 */
@SuppressWarnings("rawtypes")
public abstract class RawFunction1 implements kotlin.jvm.functions.Function1 {
}
