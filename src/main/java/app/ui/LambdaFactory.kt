package app.ui

/** The remembered composable lambdas of the my-area sections: [composables.ComposableLambdas] by another name. */
typealias LambdaFactory = composables.ComposableLambdas
