package network

// A failure to reach the server (no connection, timeout): Retrofit reports these as IOException,
// while HTTP errors and bad answers are other exceptions.
typealias NetworkException = java.io.IOException
