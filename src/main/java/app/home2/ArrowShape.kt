package app.home2

import androidx.compose.foundation.shape.GenericShape

// Full width, unbounded height from the top edge down
val ArrowShape = GenericShape { size, _ ->
	lineTo(size.width, 0f)
	// MAX_VALUE pushes the bottom edge below any real height.
	lineTo(size.width, Float.MAX_VALUE)
	lineTo(0f, Float.MAX_VALUE)
}
