#!/usr/bin/env bash
# Starts the backend stand-in, then the app under Robolectric as Android starts it (MyApp, then the
# launcher activity of the manifest); prints the screen's texts and writes app/target/screenshots/start.png.
set -euo pipefail
cd "$(dirname "$0")"
exec mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
