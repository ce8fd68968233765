#!/usr/bin/env bash
# Starts the app on this machine: the backend stand-in (stubs/server) as a process on loopback port
# 8089 (the port of R.string.base_url), then the launcher activity under Robolectric (AppLauncher),
# which logs in with the seeded farmer and saves screenshots of what it shows under target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build-tools/test.sh -DskipTests
java -cp "target/test-classes:$(cat target/cp.txt)" stubserver.FarmServer 8089 &
SERVER=$!
trap 'kill $SERVER' EXIT
sleep 2
mvn -B surefire:test -Dtest=AppLauncher -DfailIfNoTests=false "$@"
