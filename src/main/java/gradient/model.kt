package gradient

/** Where the reaction screen's background gradient is centred: each has its drawable. */
enum class model { LeftGradient, CenterGradient, RightGradient }
