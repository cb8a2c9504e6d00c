package de.norrazo;

/** The data-binding variable ids of the app module, which the data-binding compiler generates. */
public class BR {
  public static final int _all = 0;
}
