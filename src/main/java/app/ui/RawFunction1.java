package app.ui;

/**
 * A one-argument function that Java callers may hand on as any Function1, as they did with the
 * R8-merged Java classes that Kotlin copies now stand for (ValueMapperKinds.kt).
 */
@SuppressWarnings("rawtypes")
public abstract class RawFunction1 implements kotlin.jvm.functions.Function1 {
}
