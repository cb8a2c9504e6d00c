package content

/** One element of an article's content as the API sends it, under the name that R8 gave it. */
typealias ApiContent = de.norrazo.functionality.content.element.data.model.ApiContent
