/*
 * Declares one method through which a component supplies the dependencies of a
 * MovieDownloadService instance.
 */
package ge.mov.mobile.service;

public interface MovieDownloadService_GeneratedInjector {
  void injectMovieDownloadService(MovieDownloadService movieDownloadService);
}
