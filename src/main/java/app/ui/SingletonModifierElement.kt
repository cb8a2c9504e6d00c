package app.ui

object SingletonModifierElement : t2.x0_2<a1.d4_2>() {
   override fun f(): a1.d4_2 {
      return a1.d4_2()
   }

   // The node holds no state, so there is nothing to update.
   override fun h(node: a1.d4_2) {
   }

   /**
    * Equality is by identity. With a single instance, every use compares equal and hashes alike.
    */
   override fun equals(other: Any?): Boolean {
      return other === this
   }

   override fun hashCode(): Int {
      return System.identityHashCode(this)
   }
}
