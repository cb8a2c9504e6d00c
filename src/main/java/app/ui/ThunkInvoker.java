/*
 * Wraps another zero-argument function and post-processes its result according to caseIndex. The
 * cases apply MotionCurves.standard easing, invert the value, test it against one half, clamp it
 * into 0..1, check a preferences file extension, or swap an SSL peer failure for an empty list.
 * Indices 3 and 4 run source and return TRUE, and the remaining ones run it and return Unit.
 */
package app.ui;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.dispatch2.DispatchingFunction;
import kotlin.jvm.functions.Function0;
import app.text.StringOps;

public final class ThunkInvoker implements Function0 {
	/**
	 * Selects the case in invoke; any value without its own case runs source and returns Unit.
	 */
	public final int caseIndex;
	public final Function0 source;

	public ThunkInvoker(int i, Function0 source) {
		this.caseIndex = i;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (caseIndex) {
			case 0:
				return MotionCurves.standard.apply(((Number) source.invoke()).floatValue());
			case 1:
				// Inverts a fraction, so 0.25 becomes 0.75.
				return Float.valueOf(1.0f - ((Number) source.invoke()).floatValue());
			case 2:
				// Strictly below one half, so exactly 0.5 gives false.
				return Boolean.valueOf(((Number) source.invoke()).floatValue() < 0.5f);
			case 3:
				source.invoke();
				return Boolean.TRUE;
			case 4:
				source.invoke();
				return Boolean.TRUE;
			case 5: {
				float floatValue = ((Number) source.invoke()).floatValue();
				// Clamps into 0..1, so -0.2 becomes 0 and 1.4 becomes 1. NaN passes both
				// comparisons unchanged and is returned as NaN.
				if (floatValue < 0.0f) {
					floatValue = 0.0f;
				}
				return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
			}
			case 6: {
				float floatValue2 = ((Number) source.invoke()).floatValue();
				if (floatValue2 < 0.0f) {
					floatValue2 = 0.0f;
				}
				return Float.valueOf(floatValue2 > 1.0f ? 1.0f : floatValue2);
			}
			case 7:
				source.invoke();
				return Unit.INSTANCE;
			case 8:
				source.invoke();
				return Unit.INSTANCE;
			case 9:
				source.invoke();
				return Unit.INSTANCE;
			case 10:
				source.invoke();
				return Unit.INSTANCE;
			case 11: {
				File file = (File) source.invoke();
				file.getClass();
				String name = file.getName();
				name.getClass();
				// Takes the text after the last '.', or "" when the name has no dot. So
				// "settings.preferences_pb" passes, while "settings" and "a.txt" fail.
				if (!StringOps.afterLast('.', name, "").equals("preferences_pb")) {
					DispatchingFunction.throwIllegalStateFormatted("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
					return null;
				} else {
					// On success the absolute form of the file is returned, not the file as given.
					File absoluteFile = file.getAbsoluteFile();
					absoluteFile.getClass();
					return absoluteFile;
				}
			}
			case 12:
				source.invoke();
				return Unit.INSTANCE;
			case 13:
				source.invoke();
				return Unit.INSTANCE;
			case 14:
				source.invoke();
				return Unit.INSTANCE;
			case 15:
				source.invoke();
				return Unit.INSTANCE;
			case 16:
				source.invoke();
				return Unit.INSTANCE;
			case 17:
				source.invoke();
				return Unit.INSTANCE;
			case 18:
				source.invoke();
				return Unit.INSTANCE;
			case 19:
				source.invoke();
				return Unit.INSTANCE;
			case 20:
				source.invoke();
				return Unit.INSTANCE;
			case 21:
				source.invoke();
				return Unit.INSTANCE;
			case 22:
				source.invoke();
				return Unit.INSTANCE;
			case 23:
				source.invoke();
				return Unit.INSTANCE;
			case 24:
				source.invoke();
				return Unit.INSTANCE;
			case 25:
				source.invoke();
				return Unit.INSTANCE;
			case 26: {
				List list;
				try {
					// invoke may throw this checked exception without declaring it
					if (false) {
						throw (SSLPeerUnverifiedException) null;
					}
					list = (List) source.invoke();
				} catch (SSLPeerUnverifiedException e) {
					// An unverified SSL peer yields an empty list instead of an error; any other
					// exception still propagates.
					list = EmptyList.INSTANCE;
				}
				return list;
			}
			case 27:
				source.invoke();
				return Unit.INSTANCE;
			case 28:
				source.invoke();
				return Unit.INSTANCE;
			default:
				source.invoke();
				return Unit.INSTANCE;
		}
	}
}
