package graphics;

/** The colour functions of app.graphics.ColorOps, under the name that these callers import. */
public class ColorOps extends app.graphics.ColorOps {
}
