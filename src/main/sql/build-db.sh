#!/usr/bin/env bash
# Rebuilds src/main/assets/databases/hausa.db from hausa.sql (run from anywhere).
set -e
dir="$(cd "$(dirname "$0")" && pwd)"
db="$dir/../assets/databases/hausa.db"
mkdir -p "$(dirname "$db")"
rm -f "$db" "$db-journal"
if command -v sqlite3 >/dev/null 2>&1; then
    sqlite3 "$db" < "$dir/hausa.sql"
else
    python3 -c 'import sqlite3, sys
c = sqlite3.connect(sys.argv[1])
c.executescript(open(sys.argv[2], encoding="utf-8").read())
c.close()' "$db" "$dir/hausa.sql"
fi
