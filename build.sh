#!/usr/bin/env bash
# Builds the app and runs all tests: mvn -B test from the top folder (aapt, kotlinc, javac, Robolectric).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update
  apt-get install -y aapt android-framework-res unzip
fi
exec mvn -B test "$@"
