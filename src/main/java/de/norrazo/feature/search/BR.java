package de.norrazo.feature.search;

/** The data-binding variable ids of the search module (ItemSuggestionsBindingImpl binds item as 5). */
public class BR {
  public static final int _all = 0;

  public static final int item = 5;
}
