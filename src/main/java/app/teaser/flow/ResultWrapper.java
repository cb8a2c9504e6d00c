/*
 * Holds the HomeApi passed in; a null argument throws NullPointerException through getClass.
 */
package app.teaser.flow;

public final class ResultWrapper {
    public final home.api.HomeApi source;

    public ResultWrapper(home.api.HomeApi homeApi) {
        super();
        homeApi.getClass();
        this.source = homeApi;
    }
}
