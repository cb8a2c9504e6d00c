package teaser;

/**
 * What a teaser with an unknown "type" label reads as (app.registry.TeaserTypeRegistry). It is no
 * ApiTeaserType subtype, so the teaser mappers skip it.
 */
public final class TeaserFallback {
    public static final TeaserFallback instance = new TeaserFallback();

    private TeaserFallback() {
    }
}
