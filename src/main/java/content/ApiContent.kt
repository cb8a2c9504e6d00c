package content

/** One element of an article's content as the API sends it, under the name its callers use. */
typealias ApiContent = de.norrazo.functionality.content.element.data.model.ApiContent
