package app.tracking2

// The screens that the legal page is tracked as, chosen by its address.

/** The imprint: [ImprintScreen]. */
val ImprintTarget: ContentId = ImprintScreen

/** The contact page: [ContactScreen]. */
val ContactTarget: ContentId = ContactScreen

/** The data protection page: [PrivacyScreen]. */
val DataProtectionTarget: ContentId = PrivacyScreen

/** Any other legal page: the my area's content screen, from which the legal pages open. */
val DefaultTarget: ContentId = MyAreaContentScreen
