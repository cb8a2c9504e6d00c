/*
 * One AppShapes set of nine shapes made at class load: eight rounded shapes from
 * ShapeFactory.rounded with fixed sizes 4 to 16, plus one pill shape.
 */
package theme;

import app.theme.AppShapes;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import shape.ShapeFactory;

public abstract class Shapes {

    public static final AppShapes shapes;

    static {
        // An int CornerSize is a percent of the shape's size, so 50 rounds both short ends into
        // semicircles.
        CornerSize pillCorner = CornerSizeKt.CornerSize(50);
        shapes = new AppShapes(ShapeFactory.rounded(4), ShapeFactory.rounded(8), ShapeFactory.rounded(16), new RoundedCornerShape(pillCorner, pillCorner, pillCorner, pillCorner), ShapeFactory.rounded(12), ShapeFactory.rounded(12), ShapeFactory.rounded(12), ShapeFactory.rounded(7), ShapeFactory.rounded(10));
    }

}
