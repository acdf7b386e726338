package com.galnerel.edit.studio.bean

/** A saved icon config, by its title. */
class IconConfig(var title: String)
