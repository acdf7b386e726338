package frame

/** A saved photo frame: its id, the files of its photos and its value. */
class FrameRecord {
    var id = 0
    var files: ArrayList<String>? = null
    var value: String? = null
}
