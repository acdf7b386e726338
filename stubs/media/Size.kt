/* Stand-in for the clipping library's frame size (see clip.VideoClipper). */
package media

class Size(val width: Int, val height: Int)
