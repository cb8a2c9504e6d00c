package app.callback;

import at.Unit;

import px.f_2;

import rt.Function1;

public final class ReceiverFlagSetter implements Function1 {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final ReceiverFlagSetter INSTANCE = new ReceiverFlagSetter();

   public final Object invoke(Object input) {
      f_2 builder = (f_2)input;
      // Throws NullPointerException on null input before any flag is written.
      builder.getClass();
      builder.g = true;
      builder.h = true;
      return Unit.INSTANCE;
   }
}
