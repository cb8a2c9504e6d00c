/*
 * Holds one static CompositionLocal, built once at class load by CompositionLocals.c0_2 from an
 * IndexedLambda.
 */
package app.sync2;

import app.lambda.IndexedLambda;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui3.CompositionLocals;

public abstract class TrackingConstants {
    public static final ProvidableCompositionLocal dispatcher = CompositionLocals.c0_2(new IndexedLambda(21));
}
