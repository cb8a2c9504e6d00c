/*
 * Supplies a fresh six-slot Object array, every slot null, on each call.
 */
package app.home2;

public final class ObjectArrayFactory implements kotlin.jvm.functions.Function0 {
  @Override
  public final Object invoke() {
    return new Object[6];
  }
}
