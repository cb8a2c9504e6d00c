/*
 * Wraps an alias string as a value whose ordering, equality and hash all depend only on the alias,
 * so purposes sort by alias.
 */
package app.tracking3;

import strings.StringConcat;

public final class Purpose implements Comparable {
   public final String alias;

   public Purpose(String alias) {
      this.alias = alias;
   }

   /**
    * Casting the argument means comparing with a non-Purpose throws ClassCastException.
    */
   public final int compareTo(Object other) {
      return this.alias.compareTo(((Purpose)other).alias);
   }

   public final boolean equals(Object other) {
      if (other instanceof Purpose) {
         Purpose purpose = (Purpose)other;
         return this.alias.equals(purpose.alias);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      return this.alias.hashCode();
   }

   public final String toString() {
      return StringConcat.concat("Purpose(alias=", this.alias, ")");
   }
}
