package pushdialog

/*
 * The push dialog's two types under the names that the dialog's content reads them by: the general
 * channels (breaking news, premium pushes) and the personalized recommendations. They are the
 * dialog types that the later button tells apart (app.main.ActionLambda), in the same order.
 */
typealias GeneralPushes = app.screen.PushDialogDismissed
typealias RecommendationPushes = app.screen.PushDialogConfirmed
