package composition;

/** The remembered composable lambdas of composables.ComposableLambdas, under the name that these callers import. */
public class ComposableLambdas extends composables.ComposableLambdas {
}
