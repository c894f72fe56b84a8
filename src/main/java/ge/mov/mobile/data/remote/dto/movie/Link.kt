package ge.mov.mobile.data.remote.dto.movie

/**
 * The pagination links; nothing in the app reads them.
 */
class Link
